package com.mivario.chat.activity.live;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.adapter.MessageAdapterZego;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for one live room page. It implements many listener interfaces so that gift, game,
 * co-host, profile and chat dialogs, as well as the Zego engine, call back into this page.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner,
        GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        LuckyNumberDialog.LuckyNumberGameListener , UserEntryListener, GameDialogListener, View.OnTouchListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    private static final String TAG;


    private RecyclerView message_listRecyclerView;
    private AppCompatImageView img_peoplebroad, liveEndCloseImg, liveUserProfile;
    RelativeLayout rl_broadchat;
    private RelativeLayout rl_close, rl_giftin, rl_luckygame;
    private RelativeLayout rl_bottom_layout, liveEndLayout;
    private LinearLayout userEntryLay;

    private ConstraintLayout liveBusyConstraint;
    private ImageView movingImageView;
    private boolean canChat = true;
    private boolean inCallProcess = false;
    private TextView tv_showallAudiCont;
    private RelativeLayout.LayoutParams paramsGift;
    private GiftControlLayout giftControlLayout;

    private String inputSentence;
    private Utils utils;
    private String selfName = "";
    String createName;
    String channelMessageZ;
    ZegoExpressEngine expressEngine;


    private boolean stateSingleMode = true;

    private String channelName = "";
    private int channelUserCount;
    private int addCallIds = 0;

    public boolean inPK = false;
    BottomSheetDialog bottomSheet;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private int wallBalance = 0;

    private TopUserDialogFragment topUserDialogFragment;
    private List<String> searchWordList;

    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;
    private String pullChanne;
    private String hostId;
    private boolean isActive = true;

    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();

    private boolean isJoinAnimPlaying = false;
    private List<String> blockedUserModelList = new ArrayList<>();
    private LinearLayoutCompat coHostInviteBtn;
    private boolean gameDialogOpened = false;

    private String userName = "JK Test";
    private GameBottomSheet gameBottomSheet;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private HashMap<String, String> mainCoHostList = new HashMap<>();

    private String tempChannel;
    private View view;

    private List<MessageBean> messageBeanList;
    private PKUserModel pkUserModel;

    private RecyclerView rv_callrequest;
    private LottieAnimationView img_callani;
    private String hostCallRate;
    int tryHostCallRate;
    MessageAdapterZego messageAdapter;

    private String fLiveStatus;


    /**
     * Everything runs inside runOnUiThread because it touches views. It loads the room state,
     * shows the welcome line, announces this user's entry to the room, and asks the host for the
     * PK status.
     */
    private void setupData() {
        activity.runOnUiThread(() -> {
            channelName = pullChanne;
            selfName = createName;
            stateSingleMode = true;

            // hostId must already be set here; if it is null, this line throws and the rest of
            // setup is skipped. The audience count is shown, and the call button hidden, only when
            // the viewer is the host.
            if (hostId.equals(new SessionManager(activity.getApplicationContext()).getUserId())) {
                channelUserCount = addCallIds;
                tv_showallAudiCont.setText("Audiences "+ channelUserCount);
                img_callani.setVisibility(View.GONE);
            }

            // stateSingleMode was set to true just above, so from here only the cached-messages
            // branch runs.
            if (stateSingleMode) {
                MessageListBean existMessageListBean = com.mivario.chat.broadchat.utils.Constant.getExistMesageListBean(channelName);//获取本地数据
                if (existMessageListBean == null) {
                    messageBeanList = new ArrayList<>();
                } else {
                    messageBeanList = existMessageListBean.getMessageBeanList();
                }
            } else {

                messageBeanList = new ArrayList<>();
            }


            messageAdapter = new MessageAdapterZego(activity, activity, this);

            message_listRecyclerView.setAdapter(messageAdapter);
            showMessage(new MessageBean(" Welcome to zeeplive-Lite! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance","",false));


            JSONObject jsonObject = new JSONObject();
            SessionManager sessionManager = new SessionManager(activity.getApplicationContext());

            // This parse sits outside the try block below. An empty or non-numeric host level
            // throws here, and no entry message or PK query is sent.
            int level = Integer.parseInt(sessionManager.getHostLevel());
            try {

                jsonObject.put("action_type", "newuserjoin_from_app");
                jsonObject.put("message", " has entered the room");
                jsonObject.put("user_name", sessionManager.getUserName());
                jsonObject.put("sender_id", sessionManager.getUserId());
                jsonObject.put("profile_image", sessionManager.getUserProfilepic());
                jsonObject.put("token", sessionManager.getHostLevel());
                jsonObject.put("channel_name", sessionManager.getGender());
                jsonObject.put("user_level", sessionManager.getHostLevel());
                jsonObject.put("user_gender", sessionManager.getGender());
                // The entrance effect is used only when the stored animations include an "Entrance
                // Effect" entry.
                if (sessionManager.getStoreAnimateList().size() > 0 && sessionManager.getStoreAnimateList().get("Entrance Effect") != null) {
                    String storeName = sessionManager.getStoreAnimateList().get("Entrance Effect").getStoreName();
                    String userName = sessionManager.getUserName();
                    // Names longer than 15 characters are cut. For example, a 20-character name
                    // shows its first 15 characters followed by "..".
                    if (userName.length() > 15)
                        Utils.customToast(getActivity(), userName.substring(0, 15) + "..", sessionManager.getUserProfilepic(), storeName);
                    else
                        Utils.customToast(getActivity(), userName, sessionManager.getUserProfilepic(), storeName);

                    String animationFile = sessionManager.getStoreAnimateList().get("Entrance Effect").getAnimationFile();
                    String soundFile = sessionManager.getStoreAnimateList().get("Entrance Effect").getSoundFile();

                    jsonObject.put("animation_file", animationFile);
                    jsonObject.put("animation_sound", soundFile);
                    jsonObject.put("animation_name", storeName);

                    storeAnimationList.add(new StoreAnimation(userName, sessionManager.getUserProfilepic(), storeName, animationFile, soundFile));

                    // The flag is set before playback starts, so an entry queued while this one
                    // plays waits in the list. The head is removed as soon as it is handed to the
                    // player.
                    if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {
                        isAnimationPlaying = true;
                        playAnimationUserEntry(storeAnimationList.get(0));
                        storeAnimationList.remove(0);
                    }
                }


                // The plain join banner is queued only when no entrance effect was attached, so a
                // user gets one or the other.
                if (!jsonObject.has("animation_file")) {
                    storeAnimationJoinList.add(new UserEntryAnimation(sessionManager.getUserName(), level, sessionManager.getGender()));
                }
                // Unlike the effect queue, the head is not removed here. isActive keeps the banner
                // from starting while the page is inactive.
                if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying && isActive) {
                    isJoinAnimPlaying = true;
                    Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This is sent even if building the JSON failed partway; the object then holds only
            // the fields put before the exception.
            sendMessageZ(jsonObject.toString(), new SessionManager(activity.getApplicationContext()).getUserName(), "");

            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("action_type", "check_pk_status_app_p1");
                jsonObject1.put("user_name", new SessionManager(activity.getApplicationContext()).getUserName()); // from app
                jsonObject1.put("sender_id", new SessionManager(activity.getApplicationContext()).getUserId()); // from app

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String mess = jsonObject1.toString();
            ArrayList<ZegoUser> zegoUsers = new ArrayList<ZegoUser>();
            // The PK status query is addressed only to the host, as a list of one user.
            zegoUsers.add(new ZegoUser(hostId));

            // errorCode is ignored, so a failed send goes unnoticed here.
            expressEngine.sendCustomCommand(channelMessageZ, mess, zegoUsers, new IZegoIMSendCustomCommandCallback() {
                @Override
                public void onIMSendCustomCommandResult(int errorCode) {

                }
            });

        });
    }

    /**
     * Appends to the adapter's own list and scrolls to the last item. Any exception, such as the
     * adapter not yet being created, is printed and otherwise dropped.
     */
    private void showMessage(final MessageBean messageBean) {
        try {
            List<MessageBean> mlist = messageAdapter.getMessageBeanList();
            mlist.add(messageBean);
            messageAdapter.notifyItemRangeChanged(mlist.size(), 1);
            message_listRecyclerView.scrollToPosition(mlist.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void hideKeybaord() {
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(),
                0);
    }

    /**
     * Does nothing while the edit layout is null. SHOW_IMPLICIT lets the input method decline to
     * open.
     */
    private void showKeyboard() {
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the cases below run.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.messageSendBtn:
                sendRealtimMessage();
                break;

            // Hides the bottom bar, gift and call buttons to make room for the input field;
            // sendMessage shows them again.
            case R.id.rl_broadchat:
                rl_bottom_layout.setVisibility(View.GONE);
                rl_broadchat.setVisibility(View.GONE);
                ((RelativeLayout) view.findViewById(R.id.rl_giftin)).setVisibility(View.GONE);
                img_callani.setVisibility(View.GONE);

                showKeyboard();

                break;

            case R.id.rl_close:
                onBackPressed();
                break;

            case R.id.rl_luckygame:
                // While this flag is true, the gift button fetches wallet points instead of
                // opening the gift sheet.
                gameDialogOpened = true;

                gameBottomSheet = new GameBottomSheet(requireContext(), this , tempChannel,this, "live", null, null);

                break;


            case R.id.movingImageView:
                if (gameWebviewBottomSheet != null)
                    gameWebviewBottomSheet.show();

                break;

            case R.id.img_peoplebroad:
                // The isAdded check keeps the same dialog fragment from being shown twice.
                if(topUserDialogFragment != null && !topUserDialogFragment.isAdded()) {
                    topUserDialogFragment.setListener(null, this, blockedUserModelList, null, false, Constant.IS_MODERATE, "");
                    topUserDialogFragment.show(getChildFragmentManager(), TopUserDialogFragment.TAG);
                }
                break;

            case R.id.img_callani:
                // Audience members request a call; other users only toggle the call request list.
                if (new SessionManager(getActivity().getApplicationContext()).getUserBroadtype().equals("audi")) {
                    try {
                        wallBalance = new SessionManager(getActivity().getApplicationContext()).getUserWallet();
                    } catch (Exception e) {

                    }
                    // A missing or non-numeric rate falls back to 25, and the error is recorded in
                    // Crashlytics.
                    try {
                        tryHostCallRate = Integer.parseInt(hostCallRate);
                    } catch (Exception e) {
                        tryHostCallRate = 25;
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    try {
                        // Calls are allowed only while the status is "Live" or "PK". A null status
                        // throws and is caught below without a toast.
                        if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                            inCallProcess = true;
                            // For example, a wallet of 30 with a rate of 25 sends the request,
                            // while a wallet of 20 opens the insufficient coins dialog.
                            if (wallBalance >= tryHostCallRate) {
                                img_callani.setVisibility(View.GONE);
                                // The call button stays hidden for 15 seconds to block repeat
                                // requests, then reappears. Handler() binds to the current
                                // thread's looper.
                                new Handler().postDelayed(() -> {
                                    try {
                                        inCallProcess = true;
                                        img_callani.setVisibility(View.VISIBLE);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }, 15000);

                                // hostId must parse as an int, or this throws and is caught below.
                                // The current time in milliseconds is passed as a string.
                                new ApiManager(getActivity().getApplicationContext(), this).generateCallRequestBroadZ(Integer.parseInt(hostId), String.valueOf(System.currentTimeMillis()), "", tryHostCallRate, false, "0");


                            } else {
                                new InsufficientCoins(getActivity(), 2, tryHostCallRate);
                            }
                        } else {
                            Toast.makeText(getActivity(), "Host are busy", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (rv_callrequest.getVisibility() == View.GONE) {
                        rv_callrequest.setVisibility(View.VISIBLE);
                    } else {
                        rv_callrequest.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.coHostInviteBtn:
                try {
                    // An empty level skips the invite silently. A non-numeric level throws and is
                    // caught below.
                    if (!new SessionManager(getActivity().getApplication()).getHostLevel().isEmpty() && !new SessionManager(getActivity().getApplication()).getHostLevel().equals("")) {
                        int userLevel = Integer.parseInt(new SessionManager(getActivity().getApplication()).getHostLevel());  // Fetch user level
                        int requiredLevel = Integer.parseInt("5"); // Required level to allow invite

                        // The user needs level 5 or higher, and at most 3 co-hosts are allowed.
                        // With 3 entries already in the list, only the toast is shown.
                        if (userLevel >= requiredLevel) {
                            // Check if the co-host list has 3 or more users
                            if (mainCoHostList.size() >= 3) {
                                // Show message and disallow "invite to call" action
                                Toast.makeText(activity, "No more room avaliable!", Toast.LENGTH_SHORT).show();  // Show toast message
                            } else {
                                // Allow "invite to call" action
                                coHostInviteBtn.setVisibility(View.GONE);  // Hide the button
                                // The invite button is hidden before the permission request
                                // starts.
                                utils.getPermission(activity, this);  // Perform the action to invite
                            }
                        } else {
                            // Show toast message if user level is lower than 5
                            Toast.makeText(activity, "Please upgrade level 5", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
                case R.id.rl_giftin:
                // Network is checked before the live status.
                if (new NetworkCheck().isNetworkAvailable(requireContext())){
                    if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                        // Disabled to stop double taps. It is re-enabled after 1.5 seconds only on
                        // the gift-sheet path; the wallet-points path leaves it disabled here.
                        rl_giftin.setEnabled(false);
                        if (gameDialogOpened) {
                            new ApiManager(requireContext(), this).getWalletPurchasePoints();
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rl_giftin.setEnabled(true);
                                }
                            }, 1500);
                            bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, true, pkUserModel, false, this);
                            bottomSheet.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                            // Raises the gift animation layer above the sheet. onCancelGiftDialog
                            // resets the margin to 0 and applies it.
                            paramsGift.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._120sdp);
                        }
                    } else {
                        Toast.makeText(getActivity(), "Host are busy", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(requireContext(),"Internet connection is not available. Please check and try again",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.liveEndCloseImg:
                leavechannel(true);
                break;
            default:
                break;
        }
    }

    /**
     * Runs when the gift sheet closes. It puts the gift animation layer back at the bottom and
     * applies the new params.
     */
    @Override
    public void onCancelGiftDialog(Boolean value) {
        paramsGift.bottomMargin = 0;
        giftControlLayout.setLayoutParams(paramsGift);
    }

    /**
     * Sends the typed text only when the user is not muted and chat is allowed. The text is
     * stripped of symbols and filtered against searchWordList first. The input is cleared and the
     * bottom controls restored in every case.
     */
    private void sendMessage() {
        if (!IS_MUTED) {
            if (canChat) {
                inputSentence = liveMessageEditText.getText().toString();
                // Drops the listed punctuation; square brackets are removed by the two lines
                // below. For example, "hi! (you)" becomes "hi you".
                inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
                inputSentence = inputSentence.replaceAll("\\[", "");
                inputSentence = inputSentence.replaceAll("\\]", "");
                String temp = elasticSearch(inputSentence, searchWordList);
                // A null or empty filter result means nothing is sent.
                if (temp != null && !temp.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("action_type", "broad_message_new1");
                            jsonObject.put("user_name", new SessionManager(getActivity().getApplication()).getUserName()); // from app
                            jsonObject.put("message", temp);
                            jsonObject.put("sender_id", new SessionManager(getActivity().getApplication()).getUserId()); // from app
                            jsonObject.put("profile_image", new SessionManager(getActivity().getApplication()).getHostLevel()); // from app
                            jsonObject.put("token", new SessionManager(getActivity().getApplication()).getGender());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String mess = jsonObject.toString();
                        Log.e("testLog", "message => " + mess);
                        sendMessageZ(mess, new SessionManager(getActivity().getApplication()).getUserName(), temp);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(activity, getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
        }
        // This runs on every path, including when muted or when nothing was sent.
        liveMessageEditText.setText("");
        hideKeybaord();
        rl_bottom_layout.setVisibility(View.VISIBLE);
        rl_broadchat.setVisibility(View.VISIBLE);
        liveMessageEditLayout.setVisibility(View.GONE);
        img_callani.setVisibility(View.VISIBLE);
        rl_giftin.setVisibility(View.VISIBLE);

    }

    /**
     * During PK the busy state goes to inPKOwnHostBusy. Otherwise the profile image and busy
     * overlay are shown.
     */
    private void busyLive() {
        Log.e("Check_JK", "busyLive liveUserProfile 1 : "+liveUserProfile.getVisibility()+" inPK : "+inPK);
        if (ZegoLiveViewPagerFragment.this.inPK) {
            ZegoLiveViewPagerFragment.this.inPKOwnHostBusy(true);
        } else {
            liveUserProfile.setVisibility(View.VISIBLE);
            liveBusyConstraint.setVisibility(View.VISIBLE);
        }
    }

    private void endLive() {
        liveEndLayout.setVisibility(View.VISIBLE);
    }

}
