package com.mivario.chat.newZBroad;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.TopUserAdapter;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    Activity activity;
    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList;
    private List<TopUserModel> ListofAudienceLive;
    private TopUserDialogFragment topUserDialogFragment;
    private volatile int audiListFetch;
    private ScheduledExecutorService schedulerGoLive;
    private String tempGroupIdCheck;
    String msgIDtemp, groupIdSet;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private String atUserName;
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private FadingEdgeTopRecyclerView chatRecyclerView;
    private GiftControlLayout giftControlLayout;
    private String hostId;
    String hostName;
    private RealtimePKReqModel model;
    private TextView textViewTitle;
    private TopUserAdapter topUserAdapter;
    private ConstraintLayout weeklyPointsLay;
    private AppCompatTextView weeklyPointsTxt;
    private boolean isArrowVisble;
    private int newMessageCount;
    private final List<LiveRealtimeChatModel> realtimeChatList;
    private int weeklyPoints;
    private List<TopUserModel> topUserList;

    private void backgroundLiveList() {
        Log.e("CheckSchedularShutdown", "ENTER " + tempGroupIdCheck + " " + groupIdSet);
        Log.e("CheckSchedularCalls", "0");
        if (tempGroupIdCheck.equals("00") || (!tempGroupIdCheck.equals(groupIdSet) && groupIdSet != null)) {
            Log.e("CheckSchedularCalls", "1");
            schedulerGoLive = Executors.newSingleThreadScheduledExecutor();
            tempGroupIdCheck = groupIdSet;
            schedulerGoLive.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    Log.e("CheckSchedularCalls", "2");
                    if (activity.isFinishing()) {
                        Log.e("CheckSchedularCalls", "3");
                        if (schedulerGoLive != null) {
                            schedulerGoLive.shutdown();
                        }
                        Log.e("CheckSchedularShutdown", "SHUTDOWN");
                    } else {
                        Log.e("CheckSchedularCalls", "4");
                        Log.e("CheckSchedularShutdown", "OPEN");
                    }
                    try {
                        Log.e("CheckSchedularCalls", "5");
                        if (audiListFetch == 0) {
                            audiListFetch = 1;
                            getGroupMemberList();
                        }
                    } catch (Exception e) {
                        Log.e("CheckSchedularCalls", "6");
                    }

                }
            }, 0, 3, TimeUnit.SECONDS);
        }

    }
    private synchronized void getGroupMemberList() {
        Log.e("groupidCurrent", "Yes" + groupIdSet);
        ListofAudienceLive.clear();
        V2TIMManager.getGroupManager().getGroupMemberList(groupIdSet, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                Log.e("MessageTencentCheck", "GroupMemberInfo " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                v2TIMGroupMemberFullInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                List groupMemberIds = new ArrayList<>();
                if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() == 0) {
                    audiListFetch = 0;
                }
                for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                    Log.e("MessageTencentCheck", "GroupMemberInfo " + new Gson().toJson(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)));
                    groupMemberIds.add(v2TIMGroupMemberFullInfoList.get(i).getUserID());
                    int finalI = i;
                    Log.e("MessageTencentCheck", "GroupMemberInfo1 " + finalI + " " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                    if ((finalI + 1) == v2TIMGroupMemberInfoResult.getMemberInfoList().size()) {
                        Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(groupMemberIds));
                        V2TIMManager.getInstance().getUsersInfo(groupMemberIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                            @Override
                            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfoList) {
                                Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(v2TIMUserFullInfoList));
                                for (int i = 0; i < v2TIMUserFullInfoList.size(); i++) {
                                    TopUserModel topUserModel = new TopUserModel();
                                    if (v2TIMUserFullInfoList.get(i).getGender() == 1) {
                                        topUserModel.gender = "male";
                                    } else {
                                        topUserModel.gender = "female";
                                    }
                                    topUserModel.level = String.valueOf(v2TIMUserFullInfoList.get(i).getLevel());
                                    topUserModel.user_id = v2TIMUserFullInfoList.get(i).getUserID();
                                    topUserModel.user_name = v2TIMUserFullInfoList.get(i).getNickName();
                                    topUserModel.user_image = v2TIMUserFullInfoList.get(i).getFaceUrl() + "?x-oss-process=image/resize,m_lfit,w_200,h_500/quality,q_100";
                                    ListofAudienceLive.add(topUserModel);
                                    if ((i + 1) == v2TIMUserFullInfoList.size()) {
                                        topUserList.clear();
                                        if (topUserDialogFragment.isAdded()){
                                            Log.e("memberListIs", "" + ListofAudienceLive.get(0).user_image);
                                            topUserDialogFragment.setAudienceListLive(ListofAudienceLive);
                                        }
                                        audiListFetch = 0;
                                        topUserList.addAll(ListofAudienceLive);
                                        textViewTitle.setText("" + ListofAudienceLive.size());
                                        topUserAdapter .notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onError(int i, String s) {
                                Log.e("ListoFAudienceParty1", "Err" + s);
                                audiListFetch = 0;
                            }
                        });
                    }
                }
            }
            @Override
            public void onError(int i, String s) {
                Log.e("MessageTencentCheck", "GroupMemberInfoFailed " + s);
                audiListFetch = 0;
            }
        });

}
    private void setupIM() {
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
                super.onRecvNewMessage(v2TIMMessage);
                if (v2TIMMessage.getTextElem() != null) {
                    String data = null;
                    data = v2TIMMessage.getTextElem().getText();
                    WeakReference<LiveRealtimeChatModel> model = null;
                    try {
                        model = new WeakReference<>(new Gson().fromJson(data, LiveRealtimeChatModel.class));
                    } catch (Throwable e) {
                    }
                    // text that is not a chat model is ignored
                    if (model == null || model.get() == null) {
                        return;
                    }
                    if (model.get().type != null) {
                        Log.e("MessageTencentCheckMSG", "OnSuccessRealTimeEnter" + v2TIMMessage.getTextElem().getText() + " " + model.get().type);
                        switch (model.get().type) {
                            case "2": // GIFT ADD
                                Log.e("Check_JKGift", "realtimeChat onChildAdded GIFT");
                                try {
                                    com.mivario.chat.nGiftSec.model.Gift gift = new Gson().fromJson(model.get().user_list, com.mivario.chat.nGiftSec.model.Gift.class);
                                    giftControlLayout.addGift(gift);
                                    Log.e("Check_JKGiftsdfsdg", "realtimeChat onChildAdded GIFT TRY ToUserID : " + gift.toUserId);
                                    try {
                                        if (gift.toUserId == Long.parseLong(new SessionManager(NewZBroadActivity.this).getUserId())) {
                                            if (new SessionManager(NewZBroadActivity.this).getWeeklyPoints() != null) {
                                                weeklyPoints = Integer.parseInt(new SessionManager(NewZBroadActivity.this).getWeeklyPoints());
                                            }
                                            weeklyPoints = weeklyPoints + (Integer.parseInt(model.get().gift.giftCoin) * model.get().gift.count);
                                            new SessionManager(NewZBroadActivity.this).setWeeklyPoints(String.valueOf(weeklyPoints));
                                            weeklyPointsLay.setVisibility(View.VISIBLE);
                                            weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                            updateHostStatusFirebase();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showGiftAnimation(model.get().gift.animationType, model.get().gift.animation_file, model.get().gift.soundFile, model.get().gift.giftCoin, model.get().message, model.get().gift.icon_type, model.get().gift.icon, model.get().gift.fromUserVlevel, model.get().gift.fromHead, model.get().gift.fromUserId, model.get().gift.fromName, model.get().gift.gift_duration, String.valueOf(model.get().gift.toUserId), model.get().gift.fromUserSex);
                                realtimeChatAdapter.addItem(model.get(), realtimeChatList.size());
                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                break;
                            case "1":
                            case "10":
                                Log.e("SwitchFunctionTest", "Message ");
                                if(!msgIDtemp.equals(v2TIMMessage.getMsgID())) {
                                    msgIDtemp = v2TIMMessage.getMsgID();
                                    atUserName = "@" + hostName;
                                    if (hostId.equals(model.get().user_id)) {
                                        model.get().isHost = true;
                                    }
                                    if (model.get().message.contains(atUserName)) {
                                        model.get().isMentioned = true;
                                    }
                                    // masks digits and circled / enclosed number characters with '*'
                                    String withoutEmoji = model.get().message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");
                                    if (model.get().type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                        model.get().message = withoutEmoji;
                                    }
                                    realtimeChatAdapter.addItem(model.get(), realtimeChatList.size());
                                    if (isArrowVisble) {
                                        newMessageCount += 1;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;
                            case "3":
                            case "4":
                            case "5":
                            case "6":
                            case "7":
                            case "8":
                            case "9":
                            case "11":
                            case "12":
                            case "13":
                            case "14":
                            case "15":
                            case "16":
                            case "17":
                            case "18":
                            case "19":
                            case "20":
                            case "21":
                            case "22":
                            case "23":
                            case "24":
                            case "25":
                                break;
                            default:
                                Log.e("SwitchFunctionTest", "Default ");
                                break;
                        }
                    }
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }
}
